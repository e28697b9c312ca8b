package holder;

import java.util.List;

import model.Item;

/**
 * The body is empty; its only content is the type argument List<? extends Item>.
 */
public final class ItemListType extends zb.a_2<List<? extends Item>> {
}
