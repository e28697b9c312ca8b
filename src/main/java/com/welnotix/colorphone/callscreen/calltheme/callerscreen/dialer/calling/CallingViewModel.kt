/*
 * Drives the calling screen's state. At construction it collects five flows, each derived from the
 * base class's stateFlow(), and each goes into its own handler that runs in this ViewModel. Call
 * entities get their contact data through applyCallContactInfo, which looks up each plain call's
 * number once per call URI and keeps the result in contactCache. The companion's static helpers
 * each build a new value: they merge a duration tick, supply a default state from the applied
 * store, and apply a state update to the matching call.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling

import app.applied.AppliedStore
import app.util2.CallScreenBaseViewModel
import app.contacts.data.CallFeedback
import base.ViewModelCollector
import app.calling.flow.ActionFlow
import app.calling.flow.CallDurationActionFlow
import app.calling.flow.CallDurationChanged
import app.calling.flow.CallDurationFilterFlow
import flow.CallUpdate
import app.calling.flow.CallingActionFlow
import app.calling.flow.CallingStateMapFlow
import app.calling.flow.DialPadActionFlow
import app.calling.flow.MicrophoneActionFlow
import app.apply.wallpaper.GetCallContactUseCase

class CallingViewModel(
    val getCallContactUseCase: GetCallContactUseCase,
    applySharedPref: AppliedStore,
    ) : CallScreenBaseViewModel() {

    val appliedStore = applySharedPref

    /**
     * Holds looked-up contacts by call URI for the ViewModel's lifetime. Nothing here removes
     * entries, so later lookups for a known URI return the first result.
     */
    val contactCache: HashMap<String, CallFeedback> = HashMap()

    /**
     * Every subscription is registered once, so the handlers are live as soon as the ViewModel
     * exists. The duration flow is filtered before its handler, and the calling flow is mapped
     * with this ViewModel passed in.
     */
    init {
        ViewModelCollector.collectIn(MicrophoneActionFlow(stateFlow()), this, ChangedMicrophoneCoroutine(this, null) as suspend (Any) -> Unit)
        ViewModelCollector.collectIn(ActionFlow(stateFlow()), this, HandleChangedAudioRouter(this, null) as suspend (Any?) -> Unit)
        ViewModelCollector.collectIn(DialPadActionFlow(stateFlow()), this, ChangedDialPadCoroutine(this, null) as suspend (Any) -> Unit)
        ViewModelCollector.collectIn(CallDurationFilterFlow(CallDurationActionFlow(stateFlow())), this, HandleChangedCallDuration(this, null) as suspend (CallDurationChanged) -> Unit)
        ViewModelCollector.collectIn(CallingStateMapFlow(CallingActionFlow(stateFlow()), this), this, ChangedCallingCoroutine(this, null) as suspend (CallingUiState.CallingState) -> Unit)

    }

    /**
     * A single call gets its contact filled in, and a conference without children is copied
     * unchanged. Otherwise, only the non-conference children are resolved through this same
     * method, so nested conferences are dropped from the result.
     */
    suspend fun applyCallContactInfo(entity: CallingUiState.CallEntity): CallingUiState.CallEntity {
        if (!entity.isConference) return CallingUiState.CallEntity.`copy$default`(entity, 0, handleCallerId(entity), null, 991)
        val children = entity.children
            ?: return CallingUiState.CallEntity.`copy$default`(entity, 0, null, null, 895)

        val directChildren = children.mapNotNull { child -> if (!child!!.isConference) child else null }

        return CallingUiState.CallEntity.`copy$default`(entity, 0, null,
            directChildren.mapNotNull { applyCallContactInfo(it) }, 895
        )
    }

    private suspend fun handleCallerId(callEntity: CallingUiState.CallEntity): CallFeedback {
        // The cache is keyed by callUri, while the lookup uses callPhone. Only the first request
        // per URI reaches the use case.
        val cachedContact = contactCache[callEntity.callUri]
        if (cachedContact != null) {
            return cachedContact
        } else {
            val entity = getCallContactUseCase(callEntity.callPhone)
            contactCache[callEntity.callUri] = entity
            return entity
        }
    }

    companion object {

        /** Takes the call's duration from the ticker's event; a call it does not list stays as it is. */
        @JvmStatic
        fun mergeCallDuration(entity: CallingUiState.CallEntity, change: CallDurationChanged): CallingUiState.CallEntity {
            val duration = change.durations[entity.callId] ?: return entity
            return CallingUiState.CallEntity.`copy$default`(entity, duration, null, null, 1015)
        }

        @JvmStatic
        fun withDefaultState(model: CallingViewModel, state: CallingUiState?): CallingUiState {
            // An existing state is returned untouched. A missing one becomes a fresh state
            // carrying the entity currently stored in appliedStore.
            return state ?: CallingUiState(
                false,
                false,
                false,
                -1,
                false,
                null,
                model.appliedStore.getAppliedEntity()
            )
        }

        @JvmStatic
        fun applyCallUpdate(entity: CallingUiState.CallEntity, update: CallUpdate): CallingUiState.CallEntity {
            // Only the call with the matching id takes the new state; any other is copied unchanged
            return entity.takeIf { it.callId == update.id }?.let {
                CallingUiState.CallEntity(it.callId, it.callUri, it.callPhone, it.callDuration, update.callState, it.callContact, it.simIndex, it.children, it.callParent, it.isConference)
            } ?: entity
        }
    }
}
