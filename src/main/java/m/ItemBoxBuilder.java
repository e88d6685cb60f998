package m;

public final class ItemBoxBuilder {
    private static int[] intConstants;

    /**
     * Field-by-field copy. Only entries gets new Entry objects, with name and value copied into
     * each, so every other field, next included, refers to the same object as this instance.
     */
    public final ItemBoxBuilder copy() {
        ItemBoxBuilder copy;
        (copy = new ItemBoxBuilder()).id = id;
        // With no entries list, the copy keeps whatever entries its constructor set.
        if (isNotNull(entries)) {
            // Each entry is duplicated so the copy does not share entries with this instance
            copy.entries = new EntryList();
            int i = intConstants[0];
            while (isLessThan(i,
                    entries.size())) {
                Entry entry;
                (entry = new Entry()).name = ((Entry) entries.elementAt(i)).name;
                entry.value = ((Entry) entries.elementAt(i)).value;
                copy.entries.addElement(entry);
                i++;
                "".length();
                if ("  ".length() == -" ".length()) {
                    return null;
                }
            }
        }
        copy.title = title;
        copy.source = source;
        copy.name = name;
        copy.value = value;
        copy.type = type;
        copy.description = description;
        copy.next = next;
        copy.status = status;
        copy.count = count;
        copy.flags = flags;
        copy.extra = extra;
        copy.path = path;
        copy.size = size;
        copy.date = date;
        copy.subtitle = subtitle;
        return copy;
    }
}
