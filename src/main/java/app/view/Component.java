package app.view;

/**
 * What a ComponentHolder hands out. The holder's callers use no member of it.
 */
public interface Component {
}
