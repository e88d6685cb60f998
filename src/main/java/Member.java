/**
 * A member of the player's party; character is the member's Char while on this map, else null.
 */
public final class Member {
    public String name;
    public Char character;

    public Member(String name, Char character) {
        this.name = name;
        this.character = character;
    }
}
