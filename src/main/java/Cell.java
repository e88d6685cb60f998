// The cell an ItemSet (35) holds. Nothing reads any member of it.
public final class Cell {
}
