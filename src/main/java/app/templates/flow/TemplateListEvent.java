package app.templates.flow;

/**
 * An event from the template list's view model to its screen.
 */
public interface TemplateListEvent {
}
