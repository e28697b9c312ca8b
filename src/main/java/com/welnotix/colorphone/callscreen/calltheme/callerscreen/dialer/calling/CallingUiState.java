/*
 * Immutable snapshot of the in-call screen: loading, microphone, audio route and dial pad flags,
 * the current call layout, and an applied entity. The layout is a CallingState, sealed to
 * SingleCall or TwoCall, each made of CallEntity rows that can form a tree through children and
 * callParent. Handlers never mutate a state; they build the next one with copy$default, whose bit
 * mask picks which fields keep their old value. equals and hashCode cover every field, so two
 * states holding the same values compare equal.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling;

import com.welnotix.data.model.entity.apply.AppliedEntity;

import java.util.List;
import java.util.Objects;

import app.contacts.data.CallFeedback;

public final class CallingUiState {
    public final boolean isLoading;
    public final boolean isMicrophoneOff;
    public final boolean audioChanging;
    /**
     * The speaker toggle compares this with CallAudioState.ROUTE_SPEAKER to choose the next route.
     */
    public final int audioRouterId;
    public final boolean showDialPad;
    /**
     * May be null. equals and hashCode both accept null here, and the duration handler keeps null
     * when there is no call layout.
     */
    public final CallingUiState.CallingState calling;
    /**
     * Has no copy$default parameter, so it survives a copy only when bit 64 is set.
     */
    public final AppliedEntity appliedEntity;

    public CallingUiState(boolean isLoading, boolean isMicrophoneOff, boolean audioChanging, int audioRouterId, boolean showDialPad, CallingUiState.CallingState calling, AppliedEntity appliedEntity) {
        this.isLoading = isLoading;
        this.isMicrophoneOff = isMicrophoneOff;
        this.audioChanging = audioChanging;
        this.audioRouterId = audioRouterId;
        this.showDialPad = showDialPad;
        this.calling = calling;
        this.appliedEntity = appliedEntity;
    }

    /**
     * Mask bits follow field order: isLoading 1, isMicrophoneOff 2, audioChanging 4, audioRouterId
     * 8, showDialPad 16, calling 32, appliedEntity 64. A set bit keeps the field from state; a
     * clear bit takes the matching argument. Example: mask 115 is 64+32+16+2+1, so only
     * audioChanging and audioRouterId come from the arguments, which is how
     * HandleChangedAudioRouter uses it.
     */
    public static CallingUiState copy$default(CallingUiState state, boolean isMicrophoneOff, boolean audioChanging, int audioRouterId, boolean showDialPad, CallingUiState.CallingState calling, int mask) {
        // isLoading has no parameter, so a clear bit 1 forces false instead of keeping the old
        // value; both handlers shown pass odd masks, which keep it.
        boolean isLoading = (mask & 1) != 0 ? state.isLoading : false;
        if ((mask & 2) != 0) {
            isMicrophoneOff = state.isMicrophoneOff;
        }

        if ((mask & 4) != 0) {
            audioChanging = state.audioChanging;
        }

        if ((mask & 8) != 0) {
            audioRouterId = state.audioRouterId;
        }

        if ((mask & 16) != 0) {
            showDialPad = state.showDialPad;
        }

        if ((mask & 32) != 0) {
            calling = state.calling;
        }

        // A clear bit 64 drops appliedEntity to null. Mask 95 is 64+16+8+4+2+1: every field is
        // kept except calling, which takes the argument.
        AppliedEntity appliedEntity = (mask & 64) != 0 ? state.appliedEntity : null;
        return new CallingUiState(isLoading, isMicrophoneOff, audioChanging, audioRouterId, showDialPad, calling, appliedEntity);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CallingUiState)) {
            return false;
        } else {
            CallingUiState state = (CallingUiState) other;
            if (this.isLoading != state.isLoading) {
                return false;
            } else if (this.isMicrophoneOff != state.isMicrophoneOff) {
                return false;
            } else if (this.audioChanging != state.audioChanging) {
                return false;
            } else if (this.audioRouterId != state.audioRouterId) {
                return false;
            } else if (this.showDialPad != state.showDialPad) {
                return false;
            } else if (!Objects.equals(this.calling, state.calling)) {
                return false;
            } else {
                return Objects.equals(this.appliedEntity, state.appliedEntity);
            }
        }
    }


    @Override
    public final int hashCode() {
        // Folds the same fields as equals, with factor 31 in declaration order. A null calling
        // hashes as 0, and so does a null appliedEntity.
        int loadingHash = this.isLoading ? 1 : 0;
        int microphoneHash = this.isMicrophoneOff ? 1 : 0;
        int audioChangingHash = this.audioChanging ? 1 : 0;

        // Example: with all flags false and audioRouterId 8, this gives ((0*31+0)*31+0)*31+8 = 8,
        // times 31 = 248, before showDialPad is added. Larger values overflow and wrap, which int
        // arithmetic permits.
        int result = (((loadingHash * 31 + microphoneHash) * 31 + audioChangingHash) * 31 + this.audioRouterId) * 31;
        int dialPadHash = this.showDialPad ? 1 : 0;

        result = (result + dialPadHash) * 31;
        CallingUiState.CallingState calling = this.calling;
        int callingHash;
        if (calling == null) {
            callingHash = 0;
        } else {
            callingHash = calling.hashCode();
        }

        return (result + callingHash) * 31 + Objects.hashCode(this.appliedEntity);
    }


    @Override
    public final String toString() {
        return "CallingUiState(isLoading=" + this.isLoading + ", isMicrophoneOff=" + this.isMicrophoneOff + ", audioChanging=" + this.audioChanging + ", audioRouterId=" + this.audioRouterId + ", showDialPad=" + this.showDialPad + ", calling=" + this.calling + ", appliedEntity=" + this.appliedEntity + ')';
    }

    /**
     * One call row on the screen. callContact may be null, and children and callParent let
     * entities form a tree; equals and hashCode descend into both.
     */
    public static final class CallEntity {
        /**
         * Key for the underlying telecom Call. ConferenceCallCallback matches it against
         * CallHelper.getCallId and disconnects by it, and PhoneAccountSelector also disconnects by
         * it.
         */
        public final String callId;
        public final String callUri;
        public final String callPhone;
        public final int callDuration;
        public final int callState;
        public final CallFeedback callContact;
        public final int simIndex;
        public final java.util.List<CallEntity> children;
        public final CallingUiState.CallEntity callParent;
        public final boolean isConference;

        public CallEntity(String callId, String callUri, String callPhone, int callDuration, int callState, CallFeedback callContact, int simIndex, java.util.List<CallEntity> children, CallingUiState.CallEntity callParent, boolean isConference) {
            this.callId = callId;
            this.callUri = callUri;
            this.callPhone = callPhone;
            this.callDuration = callDuration;
            this.callState = callState;
            this.callContact = callContact;
            this.simIndex = simIndex;
            this.children = children;
            this.callParent = callParent;
            this.isConference = isConference;
        }

        /**
         * Parameters exist only for callDuration, callContact and children. Bits: callId 1,
         * callUri 2, callPhone 4, callDuration 8, callState 16, callContact 32, simIndex 64,
         * children 128, callParent 256, isConference 512. A clear bit on a field with no parameter
         * yields null, 0 or false. Example: mask 1015 is every bit except 8, so only the duration
         * changes.
         */
        public static CallEntity copy$default(CallEntity entity, int callDuration, CallFeedback callContact, java.util.List children, int mask) {
            String callId;
            if ((mask & 1) != 0) {
                callId = entity.callId;
            } else {
                callId = null;
            }

            String callUri;
            if ((mask & 2) != 0) {
                callUri = entity.callUri;
            } else {
                callUri = null;
            }

            String callPhone;
            if ((mask & 4) != 0) {
                callPhone = entity.callPhone;
            } else {
                callPhone = null;
            }


            if ((mask & 8) != 0) {
                callDuration = entity.callDuration;
            }

            int callState;
            if ((mask & 16) != 0) {
                callState = entity.callState;
            } else {
                callState = 0;
            }

            CallFeedback contact;
            if ((mask & 32) != 0) {
                contact = entity.callContact;
            } else {
                contact = callContact;
            }

            int simIndex;
            if ((mask & 64) != 0) {
                simIndex = entity.simIndex;
            } else {
                simIndex = 0;
            }

            java.util.List childList;
            if ((mask & 128) != 0) {
                childList = entity.children;
            } else {
                childList = children;
            }

            CallingUiState.CallEntity callParent;
            if ((mask & 256) != 0) {
                callParent = entity.callParent;
            } else {
                callParent = null;
            }

            boolean isConference;
            if ((mask & 512) != 0) {
                isConference = entity.isConference;
            } else {
                isConference = false;
            }

            return new CallEntity(callId, callUri, callPhone, callDuration, callState, contact, simIndex, childList, callParent, isConference);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CallingUiState.CallEntity)) {
                return false;
            } else {
                CallingUiState.CallEntity entity = (CallingUiState.CallEntity) other;
                if (!Objects.equals(this.callId, entity.callId)) {
                    return false;
                } else if (!Objects.equals(this.callUri, entity.callUri)) {
                    return false;
                } else if (!Objects.equals(this.callPhone, entity.callPhone)) {
                    return false;
                } else if (this.callDuration != entity.callDuration) {
                    return false;
                } else if (this.callState != entity.callState) {
                    return false;
                } else if (!Objects.equals(this.callContact, entity.callContact)) {
                    return false;
                } else if (this.simIndex != entity.simIndex) {
                    return false;
                } else if (!Objects.equals(this.children, entity.children)) {
                    return false;
                } else if (!Objects.equals(this.callParent, entity.callParent)) {
                    return false;
                } else {
                    return this.isConference == entity.isConference;
                }
            }
        }

        @Override
        public final int hashCode() {
            // callId, callUri and callPhone are dereferenced without a check, so they must be
            // non-null when hashing. callContact, children and callParent are null-checked and
            // hash as 0 when null.
            int result = this.callId.hashCode();
            int textHash = (result * 31 + this.callUri.hashCode()) * 31 + this.callPhone.hashCode();
            int duration = this.callDuration;
            int state = this.callState;
            int parentHash = 0;
            CallFeedback contact = this.callContact;
            int contactHash;
            if (contact == null) {
                contactHash = 0;
            } else {
                contactHash = contact.hashCode();
            }

            result = (((textHash * 31 + duration) * 31 + state) * 31 + contactHash) * 31;
            int simIndex = this.simIndex;
            java.util.List children = this.children;
            int childrenHash;
            if (children == null) {
                childrenHash = 0;
            } else {
                childrenHash = children.hashCode();
            }

            int partial = (result + simIndex) * 31 + childrenHash;
            CallingUiState.CallEntity parent = this.callParent;
            if (parent != null) {
                parentHash = parent.hashCode();
            }

            // Folding uses factor 31 in field order and ends with isConference as 1 or 0, matching
            // the fields that equals compares.
            int combined = (partial * 31 + parentHash) * 31;
            int conferenceHash = this.isConference ? 1 : 0;

            return combined + conferenceHash;
        }

        @Override
        public final String toString() {
            return "CallEntity(callId=" + this.callId + ", callUri=" + this.callUri + ", callPhone=" + this.callPhone + ", callDuration=" + this.callDuration + ", callState=" + this.callState + ", callContact=" + this.callContact + ", simIndex=" + this.simIndex + ", children=" + this.children + ", callParent=" + this.callParent + ", isConference=" + this.isConference + ')';
        }
    }

    /**
     * Sealed to exactly these two forms, so a caller that tests SingleCall and then TwoCall, as
     * HandleChangedCallDuration does, covers every non-null value.
     */
    public static sealed interface CallingState permits CallingState.SingleCall, CallingState.TwoCall {
        public static final class SingleCall implements CallingUiState.CallingState {
            public final CallingUiState.CallEntity active;

            public SingleCall(CallingUiState.CallEntity active) {
                this.active = active;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof CallingUiState.CallingState.SingleCall)) {
                    return false;
                } else {
                    CallingUiState.CallingState.SingleCall call = (CallingUiState.CallingState.SingleCall) other;
                    if (!Objects.equals(active, call.active)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public final int hashCode() {
                // active is dereferenced directly, so it must be non-null to hash, although equals
                // accepts null through Objects.equals.
                return this.active.hashCode();
            }

            @Override
            public final String toString() {
                return "SingleCall(active=" + this.active + ')';
            }
        }

        public static final class TwoCall implements CallingUiState.CallingState {
            public final CallingUiState.CallEntity active;
            /**
             * May be null; hashCode maps null to 0, and the duration handler leaves it null.
             */
            public final CallingUiState.CallEntity hold;

            public TwoCall(CallingUiState.CallEntity active, CallingUiState.CallEntity hold) {
                this.active = active;
                this.hold = hold;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof CallingUiState.CallingState.TwoCall)) {
                    return false;
                } else {
                    CallingUiState.CallingState.TwoCall call = (CallingUiState.CallingState.TwoCall) other;
                    if (!Objects.equals(active, call.active)) {
                        return false;
                    } else if (!Objects.equals(hold, call.hold)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public final int hashCode() {
                // Same rule as in SingleCall for active; only hold is null-checked. The result is
                // the active hash times 31 plus the hold hash.
                int activeHash = this.active.hashCode() * 31;
                CallingUiState.CallEntity hold = this.hold;
                int holdHash;
                if (hold == null) {
                    holdHash = 0;
                } else {
                    holdHash = hold.hashCode();
                }

                return activeHash + holdHash;
            }

            @Override
            public final String toString() {
                return "TwoCall(active=" + this.active + ", hold=" + this.hold + ')';
            }
        }
    }
}
