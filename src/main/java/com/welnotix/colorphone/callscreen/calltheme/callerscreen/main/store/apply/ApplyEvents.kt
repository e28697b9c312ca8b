/*
 * The closed set of requests fragments pass to ApplyViewModel.onEvent. The view model's three
 * action flows split them by subclass, one flow per case.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply

import com.welnotix.data.model.entity.apply.AppliedEntity
import com.welnotix.data.model.entity.buttons.ButtonEntity
import com.welnotix.data.model.entity.wallpaper.TemplateEntity
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity

/**
 * What can be applied: a saved theme again, a wallpaper with call buttons, or a template.
 */
sealed class ApplyEvents {
    data class ApplyAppliedEvent(val applied: AppliedEntity) : ApplyEvents()

    /**
     * Wallpaper and button always travel together, and neither may be null.
     */
    data class ApplyButtonEvent(val wallpaper: WallpaperEntity, val buttonEntity: ButtonEntity) : ApplyEvents()

    data class ApplyTemplateEvent(val templateEntity: TemplateEntity) : ApplyEvents()
}
