package repository

import app.contacts.data.ContactsRepository

/**
 * The contacts repository as the contact screens, search and dial pad hold it.
 */
class SearchRepository(@JvmField val repository: ContactsRepository)
