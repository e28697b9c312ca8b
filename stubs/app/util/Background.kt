@file:JvmName("BackgroundKt")

package app.util

/** Stand-in for the premium helper's background runner: runs the task on a new thread. */
fun runInBackground(task: Runnable) {
    Thread(task).start()
}
