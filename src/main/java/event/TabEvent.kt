package event

/**
 * Posted on EventBus to switch the main screen to the tab at [tab] (0 is home).
 */
class TabEvent(val tab: Int)
