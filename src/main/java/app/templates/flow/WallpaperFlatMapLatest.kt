package app.templates.flow

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.list.TemplateListViewModel
import com.welnotix.data.model.entity.wallpaper.TemplateEntity
import kotlinx.coroutines.flow.FlowCollector
import repository.template.TemplateRepository

// Collects the templates of the requested category, pairing each list with the action that asked for it.
suspend fun TemplateListViewModel.wallpaperFlatMapLatest(
    collector: FlowCollector<Pair<GetTemplates, List<TemplateEntity>>>,
    action: GetTemplates
) {
    // The cast throws ClassCastException when the holder's repository is not a TemplateRepository.
    val flow = (getTemplatesUseCase.templatesRepository as TemplateRepository).getTemplates(action.cateId)
    val wrappedCollector = WallpaperResultCollector(collector, action)
    // Suspends until the repository flow completes.
    flow.collect(wrappedCollector)
}
