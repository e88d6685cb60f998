/*
 * An empty Vector subclass, registered with Static under id 251 on load.
 */
package app.codec3;

import java.util.Vector;

public final class CodecBuffer extends Vector
{
	static {
		Static.regClass(251);
	}
}
