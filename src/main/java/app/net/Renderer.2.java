/*
 * Interface for renderers that take a context and can flush or reset.
 */
package app.net;

public interface Renderer {

	void setContext(RenderContext context);

	void flush();

	void reset();

}
