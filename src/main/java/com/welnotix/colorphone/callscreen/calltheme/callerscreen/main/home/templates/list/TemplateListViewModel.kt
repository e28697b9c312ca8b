/*
 * Two collectors read the dispatched GetTemplates requests. One sets the loading state through
 * LoadWallpapersCoroutine; the other loads the category's templates and passes each list, paired
 * with its request, to UpdateTemplatesCoroutine.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.list

import app.apply.wallpaper.TemplatesRepositoryHolder
import app.templates.flow.ActionFlowMapper
import app.templates.flow.GetTemplates
import app.templates.flow.LoadWallpapersCoroutine
import app.templates.flow.TemplateListUiState
import app.templates.flow.UpdateTemplatesCoroutine
import app.templates.flow.wallpaperFlatMapLatest
import base.EventChannel
import base.ViewModelCollector
import com.welnotix.data.model.entity.wallpaper.TemplateEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest

/**
 * The templates of one category: a GetTemplates request marks the state as loading, then each
 * list the repository emits for that category replaces the state.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TemplateListViewModel(@JvmField val getTemplatesUseCase: TemplatesRepositoryHolder) : EventChannel() {

    init {
        // Set before the collectors start, so the first handler finds a state.
        setState(TemplateListUiState())
        initHandleGetWallpapers()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initHandleGetWallpapers() {
        ViewModelCollector.collectIn(ActionFlowMapper(createFlow()), this,
            LoadWallpapersCoroutine(this, null) as suspend (Any) -> Unit)
        // A request equal to the previous one does not restart loading. A different request
        // cancels the running load through transformLatest, and each list stays paired with the
        // request it answers.
        ViewModelCollector.collectIn(
            ActionFlowMapper(createFlow()).distinctUntilChanged()
                .transformLatest<Any, Pair<GetTemplates, List<TemplateEntity>>> { wallpaperFlatMapLatest(this, it as GetTemplates) },
            this, UpdateTemplatesCoroutine(this, null) as suspend (Pair<GetTemplates, List<TemplateEntity>>) -> Unit)
    }
}
