/*
 * Builds a small map with two text values and one null, prints its size and the null lookup, then
 * walks the keys. Null or empty entries are removed and the remaining values are printed and
 * URL-encoded as GBK into a second map.
 */
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Test {
	public static void main(String[] args) {
		Map<String,String> data = new HashMap<String,String>();
	    data.put("apple", "新鲜的苹果");
	    data.put("computer", "配置优良的计算机");
	    data.put("book", null);
	    
		System.out.println("Map集合大小为：" + data.size());
		System.out.println("Map集合为：" + data.get("book"));
		
		Map<String,String> sendMap=new HashMap<String, String>();
		
		
		// HashMap iteration order is unspecified, so the printed values can come out in any order.
		Iterator<String> iter= data.keySet().iterator();
		while(iter.hasNext()){
			String key=iter.next();
			if(data.get(key) == null || "".equals(data.get(key))) {
				// Removing through the iterator lets the loop continue without a
				// ConcurrentModificationException; here "book" is dropped.
				iter.remove();
				data.remove(key);
				continue;
			}
			try {
				System.out.println(data.get(key));
				sendMap.put(key, URLEncoder.encode(data.get(key),"GBK"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}
}
