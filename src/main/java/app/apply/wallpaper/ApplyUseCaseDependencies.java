package app.apply.wallpaper;

import app.apply.ApplyRepository;

import download.repository.DownloadRepository;

import file.repository.FileRepository;

import fl.Intrinsics;

/**
 * Bundles the download, file and apply repositories in final fields that are set once in the
 * constructor.
 */
public final class ApplyUseCaseDependencies {
    public final DownloadRepository downloadRepository;
    public final FileRepository fileRepository;
    public final ApplyRepository applyRepository;

    public ApplyUseCaseDependencies(
            final DownloadRepository downloadRepository,
            FileRepository fileRepository,
            ApplyRepository applyRepository) {
        Intrinsics.f(downloadRepository, "downloadRepository");
        Intrinsics.f(fileRepository, "fileRepository");
        Intrinsics.f(applyRepository, "applyRepository");
        this.downloadRepository = downloadRepository;
        this.fileRepository = fileRepository;
        this.applyRepository = applyRepository;
    }
}
