package app.calling.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingActivity
import kotlinx.coroutines.delay

/** [CallingActivity.delayForFinish] 에서 실행되는 코루틴 람다 본체: 지정한 시간만큼 기다린 뒤 태스크를 종료한다. */
class DelayForFinish(
    private val delayMillis: Long,
    private val activity: CallingActivity,
) {

    suspend fun run() {
        // Cancelling the coroutine during this wait means the task is never finished here.
        delay(delayMillis)
        activity.finishAndRemoveTask()
    }
}
