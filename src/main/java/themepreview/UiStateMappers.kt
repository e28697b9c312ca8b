/*
 * Turns the theme preview's single state into the values that each view shows. The mapper classes
 * wrap an upstream flow with map, so each state yields one tuple for one view. PreviewParts
 * settles which source wins when several are set.
 */
package themepreview

import app.preview.flow.PreviewUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The parts of the preview's state each of its views shows. What is previewed comes first from a
 * saved theme, then a template, then a wallpaper with a button style.
 */
object PreviewParts {

    /** The background's file or address. */
    @JvmStatic
    fun wallpaperOf(state: PreviewUiState): String = state.applied?.wallpaper?.localUrl
        ?: state.template?.download ?: state.wallpaper?.content ?: ""

    /** The accept and reject buttons' pictures; a button style puts its one picture on both. */
    @JvmStatic
    fun buttonsOf(state: PreviewUiState): Pair<String, String> = state.applied?.button?.let { Pair(it.action, it.url) }
        ?: state.template?.let { Pair(it.image, it.extra) } ?: state.button?.let { Pair(it.iconUrl, it.iconUrl) } ?: Pair("", "")
}

/** Loading and error of the background, whether the template is a paid one, and the apply's run. */
class UiStateMapperOne(upstream: Flow<PreviewUiState>) : Flow<Triple<Pair<Boolean, Boolean>, Boolean, Triple<Boolean, Boolean, Float>>> by upstream.map({
    /**
     * The template counts as locked only when it exists and its locked flag is true, so a missing
     * template reads as false.
     */
    Triple(Pair(it.loadingWallpaper, it.loadWallpaperError), it.template?.locked == true, Triple(it.applying, it.isApplied, it.applyProgress))
})

/** The buttons' pictures, with the time of the load so that a new load shows them again. */
class UiStateMapperTwo(upstream: Flow<PreviewUiState>) : Flow<Pair<Pair<String, String>, Long>> by upstream.map({
    // Two loads with the same pictures still give unequal pairs, because the time differs.
    Pair(PreviewParts.buttonsOf(it), it.loadDataTime)
})

/** The background, with the time of the load so that a new load shows it again. */
class UiStateMapperThree(upstream: Flow<PreviewUiState>) : Flow<Pair<String, Long>> by upstream.map({
    Pair(PreviewParts.wallpaperOf(it), it.loadDataTime)
})

/** Whether the previewed theme is applied. */
class UiStateMapperFour(upstream: Flow<PreviewUiState>) : Flow<Boolean> by upstream.map({ it.isApplied })
