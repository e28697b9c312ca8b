package app.dialer

import model.CallLogEntry

/** Reads the call log into the history again. */
object LoadHistoriesAction

/** Turns edit mode on. */
object EditModeOnAction

/** Turns edit mode on or off. */
object EditModeToggleAction

/** Deletes one call from the history. */
class DeleteHistoryAction(val history: CallLogEntry)
