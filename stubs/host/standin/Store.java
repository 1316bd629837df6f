// Part of the web-service stand-in: the data it keeps for the life of its process.
package standin;

public class Store {
}
