package apply.flows

import com.welnotix.data.model.entity.apply.AppliedEntity

/**
 * Sent by the apply view model once a theme is stored as the applied one.
 */
data class ApplyEvent(val applied: AppliedEntity)

/**
 * Sent by the apply view model when an apply ends with nothing stored: a download failed.
 */
object ApplyFailed
