/*
 * Component whose constructor emits zero from its static table before calling setUp, and whose
 * process does nothing; it too needs cinitclone after clears.
 */
package app.codec6;

public final class Relay
extends Component {
private static int[] isNotPositive2;

static {
Static.regClass (68);
cinitclone ();
}

public static void cinitclone () {
initIsNotPositive2 ();
}

private static void initIsNotPositive2 () {
isNotPositive2 = new int[1];
isNotPositive2 [0] = 0;
}

public Relay()
{
Signals.emit (isNotPositive2 [ 0x0 ]);
"".length ();
super.setUp();
}

@Override
public final void process() { }
public static void clears() {
isNotPositive2 = null;
}

}
