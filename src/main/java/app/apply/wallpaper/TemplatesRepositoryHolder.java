package app.apply.wallpaper;

import kotlin.jvm.internal.Intrinsics;

import repository.template.TemplateRepository;

/**
 * Holds one TemplateRepository reference, fixed for the life of the holder.
 */
public final class TemplatesRepositoryHolder {
    public final TemplateRepository templatesRepository;

    public TemplatesRepositoryHolder(TemplateRepository templatesRepository) {
        Intrinsics.checkNotNullParameter(templatesRepository, "templatesRepository");
        this.templatesRepository = templatesRepository;
    }
}
