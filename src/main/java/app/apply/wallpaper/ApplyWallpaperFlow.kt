/*
 * Turns each upstream triple of progress, optional local path and finished flag into a triple of
 * progress, an applied row and the same flag. ApplyWallpaperFlow wraps the upstream flow and, when
 * collected, gives each value to a private collector. That collector combines the fixed wallpaper
 * and button into an AppliedEntity, passes it to applyRepository.applyWallpaper, and forwards the
 * first row returned. If a value's path is null or StringUtils.parseOrNull rejects it, the
 * collector calls nothing and the row is null. No state is kept between values, so each accepted
 * path calls the repository again.
 */
package app.apply.wallpaper

import app.view.layout.StringUtils
import com.welnotix.data.model.entity.apply.AppliedButtonEntity
import com.welnotix.data.model.entity.apply.AppliedEntity
import com.welnotix.data.model.entity.apply.AppliedWallpaperEntity
import com.welnotix.data.model.entity.buttons.ButtonEntity
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApplyWallpaperFlow(
    private val upstream: Flow<Triple<Float, String?, Boolean>>,
    private val button: ButtonEntity,
    private val wallpaper: WallpaperEntity,
    private val useCase: ApplyUseCaseDependencies
) : Flow<Triple<Float, AppliedEntity?, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Triple<Float, AppliedEntity?, Boolean>>) {
        // The flow is cold: upstream starts only when this flow is collected, and each collection
        // gets a new collector.
        upstream.collect(ApplyWallpaperCollector(collector, button, wallpaper, useCase))
    }

    private class ApplyWallpaperCollector(
        private val collector: FlowCollector<Triple<Float, AppliedEntity?, Boolean>>,
        private val button: ButtonEntity,
        private val wallpaper: WallpaperEntity,
        private val useCase: ApplyUseCaseDependencies
    ) : FlowCollector<Triple<Float, String?, Boolean>> {

        /**
         * Called once per upstream value, and progress and finished pass through unchanged. For
         * example, (0.5, null, false) comes out as (0.5, null, false).
         */
        override suspend fun emit(value: Triple<Float, String?, Boolean>) {
            val progress = value.first
            val localPath = value.second
            val finished = value.third

            // Only a usable local path produces an applied wallpaper
            val appliedWallpaper = localPath
                ?.takeIf { StringUtils.parseOrNull(it) != null }
                ?.let {
                    AppliedWallpaperEntity(
                        id = wallpaper.id,
                        url = wallpaper.fullUrl(),
                        previewUrl = wallpaper.previewUrl(),
                        localUrl = it
                    )
                }

            // Built for every value, even when there is no wallpaper and the button goes unused.
            val appliedButton = AppliedButtonEntity(
                id = button.id,
                label = button.label,
                iconUrl = button.iconUrl,
                // The style's one picture on both buttons, where the call screens read a theme's buttons.
                action = button.iconUrl,
                url = button.iconUrl,
                packageName = "",
                packageLabel = ""
            )

            // Store the combination and pass on the first stored row, if any
            val appliedRow = appliedWallpaper?.let {
                // Runs only when a wallpaper entity was built. If applyWallpaper returns nothing,
                // the emitted row is null.
                useCase.applyRepository.applyWallpaper(
                    AppliedEntity(it, appliedButton, 1)
                ).firstOrNull()
            }

            // The row is null whenever the path was missing or rejected.
            collector.emit(Triple(progress, appliedRow, finished))
        }
    }
}
