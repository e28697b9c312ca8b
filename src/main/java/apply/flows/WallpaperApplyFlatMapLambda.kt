/*
 * Maps one ApplyEvents value to a progress flow and forwards everything it emits to the given
 * collector. Applied events wrap the use case's applied-value progress, button events download one
 * wallpaper and pair its progress with the button entity, and template events download three files
 * and combine their progress. The view model's useCase is read on each call.
 */
package apply.flows

import app.apply.wallpaper.ApplyPreviewCombiner
import app.apply.wallpaper.TemplateAcceptProgressFlow
import app.apply.wallpaper.TemplateWallpaperProgressFlow
import app.apply.wallpaper.DownloadedWallpaperProgressFlow
import app.apply.wallpaper.TemplateRejectProgressFlow
import app.apply.wallpaper.CustomWallpaperProgressFlow
import app.apply.wallpaper.ApplyWallpaperEntityFlow
import app.apply.wallpaper.ApplyWallpaperFlow
import app.apply.wallpaper.ApplyWallpaperProgressFlow
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply.ApplyEvents
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply.ApplyViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import java.util.UUID

class WallpaperApplyFlatMapLambda(private val viewModel: ApplyViewModel) : suspend (FlowCollector<Any?>, ApplyEvents) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Any?>, input: ApplyEvents) {
        // The when is an expression with no else branch, so every ApplyEvents subtype needs a
        // branch here.
        val flow = when(input) {
            is ApplyEvents.ApplyAppliedEvent -> {
                // The progress object is passed as the flow builder's block, so it runs again on
                // each collection.
                flow(
                    ApplyWallpaperProgressFlow(
                        viewModel.useCase,
                        input.applied
                    )
                )
            }
            is ApplyEvents.ApplyButtonEvent -> {
                val useCase = viewModel.useCase
                ApplyWallpaperFlow(
                    if (input.wallpaper.isCustom) {
                        // Custom wallpapers get a fresh random UUID as both download keys, so each
                        // button event downloads under new keys.
                        val uuid: String = UUID.randomUUID().toString()
                        CustomWallpaperProgressFlow(
                            useCase.fileRepository.download(uuid, uuid, input.wallpaper.url())
                        )
                    } else {
                        // Other wallpapers use their id for both download keys.
                        DownloadedWallpaperProgressFlow(
                            useCase.downloadRepository.download(input.wallpaper.id, input.wallpaper.id, input.wallpaper.url())
                        )
                    },
                    input.buttonEntity,
                    input.wallpaper,
                    useCase
                )
            }
            is ApplyEvents.ApplyTemplateEvent -> {
                val useCase = viewModel.useCase
                // All three downloads share the template id, with the labels path, accept and
                // reject taking the download, image and extra fields. combine emits only once each
                // has emitted, then again on every later update.
                ApplyWallpaperEntityFlow(
                    combine(
                        TemplateWallpaperProgressFlow(
                            useCase.downloadRepository.download(
                                input.templateEntity.id, "path", input.templateEntity.download
                            )
                        ),
                        TemplateAcceptProgressFlow(
                            useCase.downloadRepository.download(
                                input.templateEntity.id, "accept", input.templateEntity.image
                            )
                        ),
                        TemplateRejectProgressFlow(
                            useCase.downloadRepository.download(
                                input.templateEntity.id, "reject", input.templateEntity.extra
                            )
                        ),
                        ApplyPreviewCombiner(null) as suspend (Triple<Float, String?, Boolean>, Triple<Float, String?, Boolean>, Triple<Float, String?, Boolean>) -> Triple<Float, Triple<String, String, String>?, Boolean>
                    ),
                    input.templateEntity,
                    useCase
                )
            }
        }
        // emitAll collects the chosen flow to completion, forwarding every value before invoke
        // returns.
        collector.emitAll(flow)
    }

}
