<html>
<head><title>Webbank Transfer</title></head>
<body>
<p><%= request.getAttribute("Message") %></p>
<p><a href="index.html">Another transfer</a></p>
</body>
</html>
