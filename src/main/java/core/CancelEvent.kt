package core

/** The user cancelled (written from `CancelHandler`, which reads nothing of it). */
class CancelEvent
