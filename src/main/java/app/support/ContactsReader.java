package app.support;

import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.database.Cursor;
import android.provider.ContactsContract;

import app.model.NameValue;

import java.util.ArrayList;

/**
 * Reads the phone's contacts as name and number pairs for the number pickers.
 */
public class ContactsReader {

    private static ContactsReader instance;

    public static synchronized ContactsReader getInstance() {
        if (instance == null) {
            instance = new ContactsReader();
        }
        return instance;
    }

    /**
     * Each contact's name is the key and its number the value. Without the contacts permission or
     * a contacts provider the list is empty.
     */
    public ArrayList<NameValue> loadContacts() {
        ArrayList<NameValue> contacts = new ArrayList<>();
        try (Cursor cursor = AEJewelApp.getAppContext().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                NameValue contact = new NameValue();
                contact.setKey(cursor.getString(0));
                contact.setValue(cursor.getString(1));
                contacts.add(contact);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return contacts;
    }
}
