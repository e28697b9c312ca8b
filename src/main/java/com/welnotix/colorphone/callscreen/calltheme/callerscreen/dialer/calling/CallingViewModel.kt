package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling

import app.applied.AppliedStore
import app.util2.CallScreenBaseFragment
import contact.CallFeedback
import ext.ViewModelFlows
import app.calling.flow.ActionFlow
import app.calling.flow.CallDurationActionFlow
import app.calling.flow.CallDurationFilterFlow
import flow.CallUpdate
import app.calling.flow.CallingActionFlow
import app.calling.flow.CallingStateMapFlow
import app.calling.flow.DialPadActionFlow
import app.calling.flow.MicrophoneActionFlow
import flowutil.wrapFlow
import app.apply.wallpaper.GetCallContactUseCase

class CallingViewModel(
    val getCallContactUseCase: GetCallContactUseCase,
    applySharedPref: AppliedStore,
    ) : CallScreenBaseFragment() {

    val appliedStore = applySharedPref

    /**
     * Keyed by callUri while lookups resolve by callPhone. Entries are never evicted, so a URI
     * keeps its first resolved contact while this model lives.
     */
    val contactCache: HashMap<String, CallFeedback> = HashMap()

    init {
        // Each collector is launched during construction and scoped to this model.
        ViewModelFlows.launchCollect(wrapFlow(MicrophoneActionFlow(stateFlow())), this, ChangedMicrophoneCoroutine(this, null))
        ViewModelFlows.launchCollect(wrapFlow(ActionFlow(stateFlow())), this, HandleChangedAudioRouter(this, null))
        ViewModelFlows.launchCollect(wrapFlow(DialPadActionFlow(stateFlow())), this, ChangedDialPadCoroutine(this, null))
        ViewModelFlows.launchCollect(wrapFlow(CallDurationFilterFlow(CallDurationActionFlow(stateFlow()))), this, HandleChangedCallDuration(this, null))
        ViewModelFlows.launchCollect(CallingStateMapFlow(CallingActionFlow(stateFlow()), this), this, ChangedCallingCoroutine(this, null))

    }

    /**
     * Only one conference level is handled. Nested conference children are removed, each remaining
     * child gets its contact, and the conference's own contact is left as is.
     */
    suspend fun applyCallContactInfo(entity: CallingUiState.CallEntity): CallingUiState.CallEntity {
        if (!entity.isConference) return entity.copy(callContact = handleCallerId(entity))
        val arrayList = entity.children
            ?: return entity.copy(children = null)

        // A null child throws here rather than being skipped.
        val newArrayList = arrayList.mapNotNull { child -> if (!child!!.isConference) child else null }

        return entity.copy(
            children = newArrayList.mapNotNull { applyCallContactInfo(it) }
        )
    }

    private suspend fun handleCallerId(callEntity: CallingUiState.CallEntity): CallFeedback {
        val phoneNum = contactCache[callEntity.callUri]
        if (phoneNum != null) {
            return phoneNum
        } else {
            val entity = getCallContactUseCase(callEntity.callPhone)
            contactCache[callEntity.callUri] = entity
            return entity
        }
    }

    companion object {

        @JvmStatic
        fun withDefaultState(model: CallingViewModel, state: CallingUiState?): CallingUiState {
            // An existing state is returned untouched. Only null gets defaults, and the applied
            // entity is read from the store on each such call.
            return state ?: CallingUiState(
                canHold = false,
                canSwap = false,
                canAdd = false,
                durationInSeconds = -1,
                isHandsFree = false,
                callEntity = null,
                appliedEntity = model.appliedStore.getAppliedEntity()
            )
        }

        @JvmStatic
        fun applyCallUpdate(entity: CallingUiState.CallEntity, update: CallUpdate): CallingUiState.CallEntity {
            // Only the call with the matching id takes the new state; any other is copied unchanged
            return entity.takeIf { it.id == update.id }?.copy(callState = update.callState) ?: entity.copy()
        }
    }
}
