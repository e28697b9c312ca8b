package contacts

/**
 * Asks the contacts view model to read the device contacts again.
 */
object LoadContactsAction
