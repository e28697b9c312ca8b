/*
 * Captures the generic type of a list of Item subtypes for Gson deserialization.
 */
package holder;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.Item;

public final class ItemListType extends TypeToken<List<? extends Item>> {
}
