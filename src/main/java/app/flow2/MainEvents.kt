/*
 * Declares empty marker interfaces for the main view model's actions and screen events, plus the
 * concrete messages. DestinationChanged and StoreButtonRect each implement one marker, while
 * DialPadRequest, AdsNavigateEvent and CompleteEvent implement none. JvmField exposes the carried
 * values to Java as plain fields.
 */
package app.flow2

import android.graphics.Rect

/** Actions the main view model takes and the events it sends to the home screen. */
interface CurrentScreenAction

interface CurrentScreenActionEvent

interface LayoutChangeAction

interface GuideButtonAction

interface TurnOffGuideAction

interface AdsBannerAction

interface AdsBannerActionEvent

/** The home tab host moved to the destination with this id. */
class DestinationChanged(@JvmField val destinationId: Int) : CurrentScreenAction

/** Where the store button sits on screen, sent on each layout. */
class StoreButtonRect(@JvmField val rect: Rect) : LayoutChangeAction

/** Another screen asks the home screen to open the dial pad with this number. */
class DialPadRequest(@JvmField val phoneNumber: String)

/** An ad was shown on the way to a tab. */
object AdsNavigateEvent

/** The user came back from the apply-complete screen. */
object CompleteEvent
