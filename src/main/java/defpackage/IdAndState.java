/*
 * Mutable value type pairing a string id with an int state. Equality needs both fields to match,
 * hashing mixes the id's hash with a hash of the state, and toString shows the state through its
 * name rather than its raw int.
 */
package defpackage;

public final class IdAndState {
   
   public String id;
   
   public int state;
   
   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof IdAndState)) {
         return false;
      }
      IdAndState jobId = (IdAndState) o;
      String id = jobId.id;
      if(!Equality.equal(this.id, id)) {
         return false;
      }
      return state == jobId.state;
   }
   
   @Override
   public final int hashCode() {
      // A null id contributes 0. The fields are public and mutable, so changing them while an
      // instance is a hash key changes its hash.
      int result = (id == null ? 0 : id.hashCode()) * 31;
      return CommonUtils.stateHash(state) + result;
   }
   
   @Override
   public final String toString() {
      return "IdAndState(id=" + id + ", state=" + CommonUtils.stateName(state) + ")";
   }
}
