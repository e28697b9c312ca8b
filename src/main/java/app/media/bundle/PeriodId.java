package app.media.bundle;

/** Identifies a period, optionally together with an ad group and an ad index within it. */
public class PeriodId {

    public final Object periodUid;

    public final int adGroupIndex;

    public final int adIndexInAdGroup;

    public final long windowSequenceNumber;

    public final int nextAdGroupIndex;

    /**
     * Creates an identifier without ad group, ad index or next ad group.
     *
     * @param periodUid The unique id of the period.
     * @param windowSequenceNumber The sequence number of the window.
     */
    public PeriodId(final Object periodUid, final long windowSequenceNumber) {
        // A value of -1 marks the ad group, the ad index and the next ad group as unset.
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    /**
     * Creates an identifier from all of its parts.
     *
     * @param periodUid The unique id of the period.
     * @param adGroupIndex The index of the ad group.
     * @param adIndexInAdGroup The index of the ad in the ad group.
     * @param windowSequenceNumber The sequence number of the window.
     * @param nextAdGroupIndex The index of the next ad group.
     */
    public PeriodId(final Object periodUid, final int adGroupIndex, final int adIndexInAdGroup,
                    final long windowSequenceNumber, final int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    /**
     * Creates an identifier without window sequence number.
     *
     * @param periodUid The unique id of the period.
     */
    public PeriodId(final Object periodUid) {
        // The window sequence number is -1 as well.
        this(periodUid, /* windowSequenceNumber= */ -1L);
    }

    /** Copy constructor. */
    public PeriodId(final PeriodId source) {
        periodUid = source.periodUid;
        adGroupIndex = source.adGroupIndex;
        adIndexInAdGroup = source.adIndexInAdGroup;
        windowSequenceNumber = source.windowSequenceNumber;
        nextAdGroupIndex = source.nextAdGroupIndex;
    }

    /** Returns whether an ad group index is set. */
    public final boolean isAd() {
        // Only the ad group index is checked, and the ad index is not consulted.
        return adGroupIndex != -1;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also admits subclasses, since this class is not final.
        if (!(obj instanceof PeriodId)) {
            return false;
        }
        final PeriodId period = (PeriodId) obj;
        // periodUid must be non-null here and in hashCode, or NullPointerException is thrown.
        // Equal fields always give equal hashes.
        return periodUid.equals(period.periodUid)
                && (adGroupIndex == period.adGroupIndex)
                && (adIndexInAdGroup == period.adIndexInAdGroup)
                && (windowSequenceNumber == period.windowSequenceNumber)
                && (nextAdGroupIndex == period.nextAdGroupIndex);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, the customary seed for this hash.
        int hashCode = 527 + periodUid.hashCode();
        hashCode = (31 * hashCode) + adGroupIndex;
        hashCode = (31 * hashCode) + adIndexInAdGroup;
        // The cast keeps only the low 32 bits. For example, 4294967297 (2^32 + 1) adds the same
        // amount as 1.
        hashCode = (31 * hashCode) + (int) windowSequenceNumber;
        hashCode = (31 * hashCode) + nextAdGroupIndex;
        return hashCode;
    }
}
