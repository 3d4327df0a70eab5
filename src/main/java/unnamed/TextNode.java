/*
 * Mutable tree node that holds a text value and a list of child nodes.
 */
package unnamed;

import java.util.List;

public class TextNode {

  public CharSequence text;

  public List<TextNode> children;

  public TextNode(CharSequence text, List<TextNode> children) {
    this.text = text;
    this.children = children;
  }
}
