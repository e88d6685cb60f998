/**
 * The supply shop.
 */
public final class ItemShop {
    /** Price of one supply, and the player's money. */
    public static int price;
    public static int money;

    /** Whether the price is known (learned from an HP potion in the bag) and the player can pay it. */
    public static boolean canBuy() {
        return price > 0 && money >= price;
    }
}
