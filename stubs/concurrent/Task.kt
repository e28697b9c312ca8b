package concurrent

/** Stand-in for OkHttp's internal Task: named work a task runner runs once, or again after a delay. */
abstract class Task(val name: String, val cancelable: Boolean = true) {
    /** Runs the task; returns the delay in nanoseconds before running again, or -1 for never. */
    abstract fun runOnce(): Long
}
