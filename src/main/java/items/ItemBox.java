package items;

public final class ItemBox {
    private static int[] codeTable;

    // Creates a new box and copies this box's fields into it, item by item for the contents.
    public final ItemBox buildItems() {
        ItemBox box;
        (box = new ItemBox()).quality = this.quality;
        if (isNotNull(this.contents)) {
            box.contents = new ItemList();
            int i = codeTable[0];
            while (isLess(i, this.contents.size())) {
                Item item;
                (item = new Item()).name = ((Item) this.contents.elementAt(i)).name;
                item.value = ((Item) this.contents.elementAt(i)).value;
                box.contents.addElement(item);
                i++;
                "".length();
                if ("  ".length() == -" ".length()) {
                    return null;
                }
            }
        }
        // Plain assignments from here on, so object-typed fields refer to the same objects in both
        // boxes.
        box.label = this.label;
        box.weight = this.weight;
        box.cost = this.cost;
        box.size = this.size;
        box.width = this.width;
        box.height = this.height;
        box.depth = this.depth;
        box.color = this.color;
        box.batch = this.batch;
        box.code = this.code;
        box.contents = this.contents;
        box.tag = this.tag;
        box.slot = this.slot;
        box.note = this.note;
        box.subLabel = this.subLabel;
        return box;
    }
}
