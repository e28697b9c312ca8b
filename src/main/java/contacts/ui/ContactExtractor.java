package contacts.ui;

import contacts.ContactListItem;

import functions.UnaryFunction;

import lambdas.LambdaBase;

// Maps a contact list item to its text.
public final class ContactExtractor extends LambdaBase implements UnaryFunction {
    public static final ContactExtractor INSTANCE = new ContactExtractor();

    public ContactExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a ContactListItem throws ClassCastException. A null argument
        // passes the cast and then fails at getText.
        ContactListItem contactListItem = (ContactListItem) obj;
        return contactListItem.getText();
    }
}
