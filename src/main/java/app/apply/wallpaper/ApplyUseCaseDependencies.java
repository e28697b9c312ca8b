/*
 * Bundles the download, file and apply repositories into one holder with final fields. The
 * constructor throws if any of the three is null, so readers of the fields need no null checks.
 */
package app.apply.wallpaper;

import app.apply.ApplyRepository;

import download.repository.DownloadRepository;

import file.repository.FileRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyUseCaseDependencies {
    public final DownloadRepository downloadRepository;
    public final FileRepository fileRepository;
    public final ApplyRepository applyRepository;

    public ApplyUseCaseDependencies(
            final DownloadRepository downloadRepository,
            FileRepository fileRepository,
            ApplyRepository applyRepository) {
        // All checks run before any field is assigned.
        Intrinsics.checkNotNullParameter(downloadRepository, "downloadRepository");
        Intrinsics.checkNotNullParameter(fileRepository, "fileRepository");
        Intrinsics.checkNotNullParameter(applyRepository, "applyRepository");
        this.downloadRepository = downloadRepository;
        this.fileRepository = fileRepository;
        this.applyRepository = applyRepository;
    }
}
