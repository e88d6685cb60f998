package tables;

public final class ItemBox {
    private static int[] codeTable;

    // Builds a copy of this box; the entry list gets fresh entries holding the same key and value.
    public final ItemBox createTable() {
        ItemBox copy;
        (copy = new ItemBox()).ownerKey = ownerKey;
        // Entries are copied only when this box has them; otherwise the copy keeps whatever entry
        // list a new ItemBox starts with.
        if (isNotNull(entries)) {
            copy.entries = new EntryList();
            for (int i = codeTable[0]; isLessThan(i, entries.size()); i++) {
                Entry entry;
                (entry = new Entry()).key = ((Entry) entries.elementAt(i)).key;
                entry.value = ((Entry) entries.elementAt(i)).value;
                copy.entries.addElement(entry);
                "".length();
                if ("  ".length() == -" ".length()) {
                    return null;
                }
            }
        }
        // The remaining fields are assigned directly, so any reference-typed ones are shared with
        // this box, not duplicated.
        copy.title = title;
        copy.defaultEntry = defaultEntry;
        copy.key = key;
        copy.category = category;
        copy.parentKey = parentKey;
        copy.groupKey = groupKey;
        copy.source = source;
        copy.status = status;
        copy.count = count;
        copy.level = level;
        copy.tags = tags;
        copy.priority = priority;
        copy.color = color;
        copy.icon = icon;
        copy.subtitle = subtitle;
        return copy;
    }
}
