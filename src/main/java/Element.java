// An entry of the popup panel list (Controller.popupItems) that ItemScanner (45) scans.
public final class Element {
    // ItemScanner keeps the last entry whose flag is 202. Three copies name this field as a byte, and a
    // byte never holds 202 (it runs -128..127), so as written ItemScanner keeps none.
    public byte flag;
    // An entry kept by ItemScanner whose owner is 8 makes ItemScanner.isValid() false.
    public int owner;
}
