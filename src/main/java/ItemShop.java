/**
 * The supply shop.
 */
public final class ItemShop {
    /** Price of one supply, and the player's money. */
    public static int price;
    public static int money;

    /** Whether the player can pay for supplies. */
    public static boolean canBuy() {
        return money >= price;
    }
}
