package model;

/** An element of the item lists read with ItemListType. */
public class Item {
}
