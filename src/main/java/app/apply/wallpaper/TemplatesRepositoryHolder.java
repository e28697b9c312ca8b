package app.apply.wallpaper;

import kotlin.jvm.internal.Intrinsics;

import repository.template.TemplatesRepository;

/**
 * Holds one TemplatesRepository reference, fixed for the life of the holder.
 */
public final class TemplatesRepositoryHolder {
    public final TemplatesRepository templatesRepository;

    public TemplatesRepositoryHolder(TemplatesRepository templatesRepository) {
        Intrinsics.checkNotNullParameter(templatesRepository, "templatesRepository");
        this.templatesRepository = templatesRepository;
    }
}
