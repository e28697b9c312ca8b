package app.language.flow

// An event that starts or ends applying a language, so the screen shows or hides its progress.
interface LanguageUpdateEvent
