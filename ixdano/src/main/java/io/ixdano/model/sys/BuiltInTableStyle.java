package io.ixdano.model.sys;

import io.keikai.model.STableStyle;

/**
 * A built-in table style. Each one is a subclass named after the style, holding its one shared
 * instance, so the style's name is its class name.
 */
abstract class BuiltInTableStyle implements STableStyle {
	public String getName() {
		return getClass().getSimpleName();
	}
}
