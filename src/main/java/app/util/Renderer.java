/*
 * Contract for drawing a Scene, plus reset and flush operations.
 */
package app.util;

public interface Renderer {
	void draw(Scene s);

	void reset();

	void flush();
}
