/*
 * Static recursive walks over TreeNodes that compute the smallest and largest offset reachable
 * from a node. Each walk descends into child nodes whose graph differs from the node's own, adding
 * the child's offset to the running offset. At a graph's source (for the minimum) or target (for
 * the maximum) it also crosses to the other end, shifted by the graph's weight. A node whose graph
 * is a TreeLinker ends the walk and returns the offset it was given.
 */
package defpackage;

import java.util.ArrayList;

public final class PathBounds {
   public Graph graph;
   public ArrayList items;

   /**
    * Example: offset 10 at a source, weight 4, target offset 3 gives shifted 6, and the result is
    * the least of 10, any child result, the target walk from 6, and 6 - 3 = 3.
    */
   public static long minDistance(TreeNode node, long offset) {
      Graph graph = node.graph;
      if (graph instanceof TreeLinker) {
         return offset;
      } else {
         ArrayList items = node.items;
         long result = offset;
         int i = 0;

         for (int size = items.size(); i < size; ++i) {
            GraphItem item = (GraphItem) items.get(i);
            if (item instanceof TreeNode) {
               TreeNode child = (TreeNode) item;
               if (child.graph != graph) {
                  // The child's own offset is added to the parent's before recursing, so offsets
                  // accumulate down the tree.
                  result = Math.min(result, minDistance(child, child.offset + offset));
               }
            }
         }

         if (node == graph.source) {
            TreeNode target = graph.target;
            long shifted = offset - graph.weight();
            result = Math.min(Math.min(result, minDistance(target, shifted)), shifted - target.offset);
         }

         return result;
      }
   }

   public static long maxDistance(TreeNode node, long offset) {
      Graph graph = node.graph;
      if (graph instanceof TreeLinker) {
         return offset;
      } else {
         ArrayList items = node.items;
         long result = offset;
         int i = 0;

         for (int size = items.size(); i < size; ++i) {
            GraphItem item = (GraphItem) items.get(i);
            if (item instanceof TreeNode) {
               TreeNode child = (TreeNode) item;
               if (child.graph != graph) {
                  result = Math.max(result, maxDistance(child, child.offset + offset));
               }
            }
         }

         if (node == graph.target) {
            TreeNode source = graph.source;
            // Mirror of minDistance: the weight is added rather than subtracted, and the source
            // end is compared instead of the target.
            long shifted = offset + graph.weight();
            result = Math.max(Math.max(result, maxDistance(source, shifted)), shifted - source.offset);
         }

         return result;
      }
   }
}
