/*
 * Empty type with no state, passed through notifyListeners to each listener's reactToNotification.
 */
package lib;

public class Event {

}
