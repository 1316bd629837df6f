/*
 * Two event-name strings, held in public static fields for shared use.
 */
package app.events;

public class EventNames {
    public static String addContact = "AddContact";
    public static String adLoaded = "AdLoaded";
}
