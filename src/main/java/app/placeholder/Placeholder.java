/*
 * Empty public class with no fields, methods or constructors declared.
 */
package app.placeholder;

public class Placeholder {
}
