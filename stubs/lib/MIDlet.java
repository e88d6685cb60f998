package lib;

/**
 * Stand-in for the runner's MIDlet base (the runner can't be had): the MIDP MIDlet of the host,
 * MicroEmulator, as it is.
 */
public abstract class MIDlet extends javax.microedition.midlet.MIDlet {
}
