/*
 * Stores key, value and data on top of SlotBase and publishes each change to SlotState, using a
 * flag array built when the class loads.
 */
package app.net2;

public final class Slot extends SlotBase {
    
 private static int[] flags;
    private int data;
    
    static {
        Static.regClass(43);
        cinitclone();
    }
    
    public Slot() {
    setValues(key, value, data);
    }
    
    private static void initFlags(){
        flags= new int[1];
        flags[0]= 1;
    }
    
    public static void cinitclone(){
        initFlags();      
    }
    
    @Override
    public final void update(){}
    
    public final void setValues(int newKey, int newValue, int newData){
        super.reset();
        key = newKey;
        value = newValue;
        data = newData;
        // flags[0] is 1, so changed becomes true and changeState becomes 1; after clears() this
        // line throws NullPointerException.
        SlotState.changed = flags[0] != 0;
        SlotState.changeState = flags[0];
    }
    
    public static void clears(){
        flags=null;
    }
    
}
