/*
 * Holds one HistoryRepository in a final field; the constructor throws on null.
 */
package app.apply.wallpaper;

import kotlin.jvm.internal.Intrinsics;

import history.HistoryRepository;

public final class HistoryRepositoryHolder {
    public final HistoryRepository historyRepository;

    public HistoryRepositoryHolder(HistoryRepository historyRepository) {
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        this.historyRepository = historyRepository;
    }
}
