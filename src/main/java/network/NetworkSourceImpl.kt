/*
 * The context-holding implementation of NetworkSource; it adds no members.
 */
package network

import android.content.Context

class NetworkSourceImpl(private val context: Context) : NetworkSource
